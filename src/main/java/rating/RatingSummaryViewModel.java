/*
 * Holds display state for a rating summary: two localised labels plus the technician name, image,
 * rating and category of one job to review, each in its own LiveData for a view to observe.
 * loadTexts reads the labels through the injected LocalisationUtil, so the injector must run first
 * or the getter throws. populate copies fields from a HomeDataJobsToReview. Both methods use
 * postValue, so either can run off the main thread, and observers get the values on a later
 * main-thread pass.
 */
package rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;

import app.common.LocalisationUtil;

import kotlin.UninitializedPropertyAccessException;

public final class RatingSummaryViewModel extends ViewModel {

    /**
     * Assigned after construction by RatingSummaryViewModelInjector and read through
     * getLocalisationUtil.
     */
    public LocalisationUtil localisationUtil;

    // ── Live-data ────────────────────────────────────────────────────────────
    /** "Rate your experience" section header label */
    private final MutableLiveData<String> rateYourExperienceText = new MutableLiveData<>();
    /** Category name of the job under review */
    private final MutableLiveData<String> categoryName = new MutableLiveData<>();
    /** Technician image */
    private final MutableLiveData<String> technicianImage = new MutableLiveData<>();
    /** Technician display name */
    private final MutableLiveData<String> technicianName = new MutableLiveData<>();

    /**
     * Holds the same rating as ratingStars, as a Double; it is null when the review carries no
     * rating.
     */
    private final MutableLiveData<Double> ratingValue = new MutableLiveData<>();
    /** Technician rating as a whole number */
    private final MutableLiveData<Integer> ratingStars = new MutableLiveData<>();

    /** CTA button label: "Give a Rating"  (ratingscreen_GIVERATING) */
    private final MutableLiveData<String> giveRatingText = new MutableLiveData<>();

    public final MutableLiveData<String> getGiveRatingText() { return giveRatingText; }

    // ── Accessors ────────────────────────────────────────────────────────────
    public final LocalisationUtil getLocalisationUtil() {
        // Copies the field once and throws UninitializedPropertyAccessException when it was never
        // assigned, so loadTexts fails if called before injection.
        LocalisationUtil lu = localisationUtil;
        if (lu != null) return lu;
        throw new UninitializedPropertyAccessException("lateinit property localisationUtil has not been initialized");
    }

    public final MutableLiveData<String> getRateYourExperienceText() { return rateYourExperienceText; }
    public final MutableLiveData<String> getCategoryName()           { return categoryName;           }
    public final MutableLiveData<String> getTechnicianImage()        { return technicianImage;        }
    public final MutableLiveData<String> getTechnicianName()         { return technicianName;         }
    public final MutableLiveData<Double> getRatingValue()            { return ratingValue;            }
    public final MutableLiveData<Integer> getRatingStars()           { return ratingStars;            }

    // ── Texts and data ───────────────────────────────────────────────────────
    /** Load localised labels from LocalisationUtil. */
    public void loadTexts() {
        // Each call passes a string resource and a key to getLocalisedString. The give-rating
        // label goes to giveRatingText, which getGiveRatingText exposes.
        rateYourExperienceText.postValue(getLocalisationUtil().getLocalisedString(R.string.rate_your_experience, "ratingscreen_RATEYOUREXPERIENCE"));
        giveRatingText.postValue(getLocalisationUtil().getLocalisedString(R.string.give_rating,        "ratingscreen_GIVERATING"));
    }

    /**
     * Populate the summary from a [HomeDataJobsToReview] object; does nothing for null.
     */
    public void populate(HomeDataJobsToReview review) {
        // A null review leaves every LiveData at its previous value.
        if (review == null) return;

        technicianName.postValue(review.getConfirmed_technician_name());
        technicianImage.postValue(review.getConfirmed_technician_image());
        // A null rating stays null instead of being unboxed. A rating of 4 becomes 4.0 here, while
        // ratingStars below receives the same 4 unchanged.
        ratingValue.postValue(review.getConfirmed_technician_rating() == null
                ? null : review.getConfirmed_technician_rating().doubleValue());
        ratingStars.postValue(review.getConfirmed_technician_rating());
        categoryName.postValue(review.getCategory_name());
    }
}
