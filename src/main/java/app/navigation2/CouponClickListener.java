/*
 * Callback for a tapped coupon row, identified by its adapter position.
 */
package app.navigation2;

public abstract interface CouponClickListener {
    abstract void onCouponClick (int position);
}
