/*
 * Stand-in for the Zendesk Support SDK's zendesk.support.HelpItem, an entry of the help centre's list (the SDK is served by
 * no package registry): only the type the SDK's help-centre models (zendesk/support/guide) name.
 */
package zendesk.support;

public class HelpItem {
}
