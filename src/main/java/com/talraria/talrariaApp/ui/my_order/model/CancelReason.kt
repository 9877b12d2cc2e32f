/*
 * Describes one cancel reason with its ids, texts, display order, and an automation question with
 * its answers.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * display_order is typed Any, so readers must check its runtime type before using it.
 */
@Keep
data class CancelReason(
    var automation_answers: List<AutomationAnswer>? = null,
    var automation_question: String? = null,
    var automation_question_label: AutomationQuestionLabel? = null,
    var cancelled_in_id: Long? = null,
    var display_order: Any? = null,
    var reason: String? = null,
    var reason_id: Long? = null,
    var reason_label: String? = null
):Serializable
