package app.navigation2;

public interface VendorClassClickListener {
    /**
     * Receives the position captured at the last bind, not the position read at tap time.
     */
    void onVendorClassClick(int position);
}
