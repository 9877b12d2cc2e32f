/*
 * An empty serializable type, kept by @Keep when code is shrunk.
 */
package com.talraria.talrariaApp.ui.main.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final
class HomeDataContact implements Serializable {
}
