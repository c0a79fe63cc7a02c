/*
 * Declares an empty public class with no fields or methods.
 */
package org.mitetia.phonereg;

public class DataBindingTriggerClass {
}
