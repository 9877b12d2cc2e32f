/*
 * Carries the result of a redeem request: a message, a status and an error model, each readable
 * and replaceable through plain getters and setters. It is Serializable, and @Keep stops code
 * shrinking from removing or renaming it. ChoosePaymentMethodFragment hands it to the view model's
 * onRedeemResponse on success.
 */
package com.talraria.talrariaApp.ui.wallet.model;

import androidx.annotation.Keep;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;

import java.io.Serializable;

@Keep
public final class RedeemResponseModel
  implements Serializable
{
  private ApiErrorResponseModel error;
  private String message;
  /**
   * Boxed, so it can be null as well as true or false.
   */
  private Boolean status;
  
  public RedeemResponseModel(String paramString, Boolean paramBoolean, ApiErrorResponseModel paramApiErrorResponseModel)
  {
    this.message = paramString;
    this.status = paramBoolean;
    this.error = paramApiErrorResponseModel;
  }
  
  public final ApiErrorResponseModel getError()
  {
    return this.error;
  }
  
  public final String getMessage()
  {
    return this.message;
  }
  
  public final Boolean getStatus()
  {
    return this.status;
  }
  
  public final void setError(ApiErrorResponseModel paramApiErrorResponseModel)
  {
    this.error = paramApiErrorResponseModel;
  }
  
  public final void setMessage(String paramString)
  {
    this.message = paramString;
  }
  
  public final void setStatus(Boolean paramBoolean)
  {
    this.status = paramBoolean;
  }
}
