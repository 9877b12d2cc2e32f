/*
 * Stand-in for the Zendesk Support SDK's zendesk.support.SupportSdkSettings, the help centre's settings (the SDK is served by
 * no package registry): only the type the SDK's help-centre models (zendesk/support/guide) name.
 */
package zendesk.support;

public class SupportSdkSettings {
}
