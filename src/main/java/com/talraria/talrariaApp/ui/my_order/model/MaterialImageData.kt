/*
 * Holds metadata for a material image; unlike JobImages, size here is a nullable Long, and each
 * field defaults to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MaterialImageData(
    var container : String?  = null,
    var field: String? = null,
    var name : String? = null,
    var originalFilename : String? = null,
    var size : Long? = null,
    var type : String? = null
) : Serializable
