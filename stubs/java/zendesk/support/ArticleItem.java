/*
 * Stand-in for the Zendesk Support SDK's zendesk.support.ArticleItem, an article of the help centre (the SDK is served by
 * no package registry): only the type the SDK's help-centre models (zendesk/support/guide) name.
 */
package zendesk.support;

public class ArticleItem {
}
