/*
 * Captures the generic type ArrayList of PreviouslySelectedAddressModel so Gson can decode stored
 * selections into that exact list type.
 */
package app.toolbar;

import com.google.gson.reflect.TypeToken;
import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;

import java.util.ArrayList;

public final class SavedSelectedAddressListToken extends TypeToken<ArrayList<PreviouslySelectedAddressModel>> {
    SavedSelectedAddressListToken() {}
}
