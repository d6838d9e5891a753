/*
 * Carries one tax's settings; percentage is text, and equality compares all eight fields.
 */
package com.zenvelio.model

data class Tax (

    var applies_to_custom_amounts: Boolean,
    var calculation_phase: String,
    var enabled: Boolean,
    var inclusion_type: String,
    var name: String,
    var percentage: String,
    var tax_type_id: String,
    var tax_type_name: String
)
