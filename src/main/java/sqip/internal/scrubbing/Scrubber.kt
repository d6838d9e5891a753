/*
 * Aliases the mcomm validation Scrubber under this package, so code here uses it without creating
 * a new type.
 */
package sqip.internal.scrubbing

typealias Scrubber = com.squareup.mcomm.internal.validation.Scrubber
