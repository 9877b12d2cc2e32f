/*
 * Turns a navigation Bundle into an instance holding a nullable string negativeBalance and a
 * boolean isNegativeFlow, and compares, hashes and prints instances by those two values. Only
 * fromBundle creates instances, and it always stores both keys, filling in null and false for
 * whatever the bundle lacks.
 */
package app.wallet.cards;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class MyWalletFragmentArgs {
    private final HashMap arguments = new HashMap();

    private MyWalletFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyWalletFragmentArgs fromBundle(Bundle bundle) {
        MyWalletFragmentArgs __result = new MyWalletFragmentArgs();
        bundle.setClassLoader(MyWalletFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("negativeBalance")) {
            String negativeBalance;
            negativeBalance = bundle.getString("negativeBalance");
            __result.arguments.put("negativeBalance", negativeBalance);
        } else {
            __result.arguments.put("negativeBalance", null);
        }
        if (bundle.containsKey("isNegativeFlow")) {
            boolean isNegativeFlow;
            // getBoolean returns a primitive, which is boxed when put into the map.
            isNegativeFlow = bundle.getBoolean("isNegativeFlow");
            __result.arguments.put("isNegativeFlow", isNegativeFlow);
        } else {
            // Storing a false default means the unboxing cast in isNegativeFlow never meets a null
            // entry.
            __result.arguments.put("isNegativeFlow", false);
        }
        return __result;
    }

    public boolean isNegativeFlow() {
        // Unboxes the stored Boolean without a null check because fromBundle always puts an entry
        // under this key.
        return (boolean) arguments.get("isNegativeFlow");
    }

    public String getNegativeBalance() {
        return (String) arguments.get("negativeBalance");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyWalletFragmentArgs that = (MyWalletFragmentArgs) object;
        if (arguments.containsKey("negativeBalance") != that.arguments.containsKey("negativeBalance")) {
            return false;
        }
        if (getNegativeBalance() != null ? !getNegativeBalance().equals(that.getNegativeBalance()) : that.getNegativeBalance() != null) {
            return false;
        }
        if (arguments.containsKey("isNegativeFlow") != that.arguments.containsKey("isNegativeFlow")) {
            return false;
        }
        if (isNegativeFlow() != that.isNegativeFlow()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNegativeBalance() != null ? getNegativeBalance().hashCode() : 0);
        // Example: a null negativeBalance and a true isNegativeFlow give 31*1+0 = 31, then 31*31+1
        // = 962.
        result = 31 * result + (isNegativeFlow() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyWalletFragmentArgs{"
                + "negativeBalance=" + getNegativeBalance()
                + ", isNegativeFlow=" + isNegativeFlow()
                + "}";
    }
}
