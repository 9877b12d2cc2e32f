/*
 * A serializable answer record whose string fields and nested ResponseMessage are all nullable and
 * default to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AutomationAnswer(
    var action_type:String? = null,
    var answer:String? = null,
    var automation_key:String? = null,
    var response_message: ResponseMessage? = null
): Serializable
