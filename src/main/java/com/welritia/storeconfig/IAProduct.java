/*
 * Declares an empty class with no fields or methods.
 */
package com.welritia.storeconfig;

public class IAProduct {
}
