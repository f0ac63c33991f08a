/*
 * Stand-in for the Axonix banner ad view, which no registry here serves; ad services are not
 * rebuilt. RandomActivity only declares a field of this type.
 */
package com.axonix.android.sdk;

public class AxonixMMABannerXLAdView {
}
