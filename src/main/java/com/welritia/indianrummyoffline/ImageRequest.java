/*
 * Wraps one ImageRequestSource and takes its text form from it.
 */
package com.welritia.indianrummyoffline;

public final class ImageRequest {
	public final ImageRequestSource value;

	public ImageRequest(ImageRequestSource jsonNull) {
		value = jsonNull;
	}

	public final String toString() {
		return value.toString();
	}
}
