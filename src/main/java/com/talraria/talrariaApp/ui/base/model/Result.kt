/*
 * Middle layer of ImageUploadResponse, holding its Files wrapper, which is null by default.
 */
package com.talraria.talrariaApp.ui.base.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Result(
    var files: Files? = null
) : Serializable
