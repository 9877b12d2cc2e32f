/*
 * Describes one job image as file metadata, plus a locally picked path and a flag for whether it
 * was uploaded.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * isImageUploaded defaults to false, and every other field defaults to null.
 */
@Keep
data class JobImages(
    var field : String? = null ,
    var originalFilename : String? = null ,
    var size : String? = null ,
    var container : String? = null,
    var name : String? = null,
    var type : String? = null,
    var pickedImagePath: String? = null,
    var isImageUploaded:Boolean = false
): Serializable
