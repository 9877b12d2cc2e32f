/*
 * Callback that receives whether loading is in progress, as a boolean.
 */
package maher.profile.reviews;

public interface ProgressListener {
     void setLoading(boolean isLoading);
}
