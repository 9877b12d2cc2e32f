/*
 * Hands a ViewModelFactory to a GetCreditActivity by writing it straight into the activity's
 * field.
 */
package app.getcredit.inject;

import di.ViewModelFactory;
import com.talraria.talrariaApp.ui.get_credit.view.GetCreditActivity;

public final class GetCreditActivityInjector {
  public static void injectPresenter(GetCreditActivity activity, ViewModelFactory vmFactory) {
    activity.viewModelFactory = vmFactory;
  }
}
