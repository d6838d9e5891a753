/*
 * Declares an empty public class that has no fields or methods.
 */
package com.zenvelio;

public class DataBindingTriggerClass {
}
