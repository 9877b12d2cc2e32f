/*
 * Stand-in for the Zendesk Support SDK's zendesk.support.SectionItem, a section of the help centre (the SDK is served by
 * no package registry): only the type the SDK's help-centre models (zendesk/support/guide) name.
 */
package zendesk.support;

public class SectionItem {
}
