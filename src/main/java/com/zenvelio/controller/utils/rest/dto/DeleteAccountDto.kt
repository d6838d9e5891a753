/*
 * Holds a numeric customer id, serialized under the property name customer_id.
 */
package com.zenvelio.controller.utils.rest.dto

data class DeleteAccountDto (
    var customer_id: Int
)
