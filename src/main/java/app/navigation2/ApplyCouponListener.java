/*
 * One callback, fired when the user asks to apply a coupon.
 */
package app.navigation2;

public interface ApplyCouponListener {
    void onApplyClick();
}
