/*
 * Model contract for browsing help content: loading mixed help items filtered by category ids,
 * section ids and labels, or loading only the articles of one given section, each result returned
 * through a callback.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labels, ZendeskCallback<List<HelpItem>> callback);

    void getArticlesForSection(SectionItem section, String[] labels, ZendeskCallback<List<ArticleItem>> callback);
}
