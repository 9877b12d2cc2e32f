/*
 * Reads a job-filter sheet's arguments from a Bundle into a private map, then exposes them through
 * typed getters, with value equality, hashing and a string form over both values. Instances come
 * only from fromBundle, which stores both keys every time. The filter list is stored as null when
 * absent, and the title falls back to "Job Filters" when absent. A title key holding null is
 * rejected with IllegalArgumentException, so getJobFilterTitle never returns null.
 */
package app.jobs.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;

import java.io.Serializable;
import java.util.HashMap;

public class JobFiltersSheetArgs {

        /**
         * Raw map keyed by argument name. Both keys are present after fromBundle.
         */
        private final HashMap arguments = new HashMap();

        // Constructor
        private JobFiltersSheetArgs() {
        }

        public static JobFiltersSheetArgs fromBundle(Bundle bundle) {
            JobFiltersSheetArgs args = new JobFiltersSheetArgs();
            // Setting the class loader lets the bundle unmarshal a Parcelable or Serializable
            // JobFilterResponse.
            bundle.setClassLoader(JobFiltersSheetArgs.class.getClassLoader());
            if (bundle.containsKey("filterList")) {
                // This guard checks the declared class, not the stored value, so it gives the same
                // outcome for every bundle.
                if(!Parcelable.class.isAssignableFrom(JobFilterResponse.class) &&
                        !Serializable.class.isAssignableFrom(JobFilterResponse.class)) {
                    throw new UnsupportedOperationException(JobFilterResponse.class.getName() + " must " +
                            "implement Parcelable or Serializable or must be an Enum.");
                }

                // A null stored value is kept as null. A value of another type under this key
                // throws ClassCastException.
                JobFilterResponse filterList = (JobFilterResponse)bundle.get("filterList");
                args.arguments.put("filterList", filterList);
            } else {
                args.arguments.put("filterList", null);
            }

            if (bundle.containsKey("jobFilterTitle")) {
                // getString also returns null when the key holds a non-String value, so the next
                // check rejects that case too.
                String jobFilterTitle = bundle.getString("jobFilterTitle");
                if (jobFilterTitle == null) {
                    throw new IllegalArgumentException("Argument " + "\"jobFilterTitle\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("jobFilterTitle", jobFilterTitle);
            } else {
                // Used only when the key is absent. An empty bundle, for example, gives title "Job
                // Filters" and a null filter list.
                args.arguments.put("jobFilterTitle", "Job Filters");
            }

            return args;
        }

        public JobFilterResponse getFilterList() {
            return (JobFilterResponse) this.arguments.get("filterList");
        }

        public String getJobFilterTitle() {
            return (String) this.arguments.get("jobFilterTitle");
        }

        // equals method
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null) {
                if (JobFiltersSheetArgs.class != object.getClass()) {
                    return false;
                } else {
                    JobFiltersSheetArgs other = (JobFiltersSheetArgs) object;
                    // For fromBundle instances the key checks always agree, so equality rests on
                    // the null-aware comparison of each value.
                    if (this.arguments.containsKey("filterList") != other.arguments.containsKey("filterList")) {
                        return false;
                    } else {
                        if (this.getFilterList() != null) {
                            if (!this.getFilterList().equals(other.getFilterList())) {
                                return false;
                            }
                        } else if (other.getFilterList() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("jobFilterTitle") != other.arguments.containsKey("jobFilterTitle")) {
                            return false;
                        } else {
                            if (this.getJobFilterTitle() != null) {
                                if (!this.getJobFilterTitle().equals(other.getJobFilterTitle())) {
                                    return false;
                                }
                            } else if (other.getJobFilterTitle() != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            } else {
                return false;
            }
        }

        // hashCode method
        @Override
        public int hashCode() {
            int result = 1;
            // A null filter list adds 0, which matches equals treating two nulls as equal. An
            // empty bundle gives 31*31 plus the hash of "Job Filters".
            result = 31 * result + (this.getFilterList() != null ? this.getFilterList().hashCode() : 0);
            result = 31 * result + (this.getJobFilterTitle() != null ? this.getJobFilterTitle().hashCode() : 0);
            return result;
        }

        // toString method
        @Override
        public String toString() {
            return "JobFiltersBottomSheetDialogFragmentArgs{filterList=" + getFilterList() + ", jobFilterTitle=" + getJobFilterTitle() + "}";
        }
    }
