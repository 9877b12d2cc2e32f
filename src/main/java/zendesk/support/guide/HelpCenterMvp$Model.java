/*
 * Model contract for help-center search: callers obtain SDK settings or search articles by
 * category and section ids, query and locales, with each result returned through a callback.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp$Model {
    void getSettings(ZendeskCallback<SupportSdkSettings> callback);

    void search(List<Long> categoriesIds, List<Long> sectionIds, String query, String[] locales, ZendeskCallback<List<SearchArticle>> callback);
}
