/*
 * Wraps a drawable, its URI and a scale as a Google Mobile Ads native image; each getter returns
 * its constructor value unchanged.
 */
package com.google.ads.mediation.mobilefuse.nativead

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.formats.NativeAd

/** Wrapping [NativeAd.Image] object. */
class MobileFuseNativeMappedImage(
  private val drawable: Drawable,
  private val imageUri: Uri,
  private val scale: Double,
) : NativeAd.Image() {

  override fun getDrawable(): Drawable {
    return drawable
  }

  /**
   * The scale is passed through as given, with no range check or conversion.
   */
  override fun getScale(): Double {
    return scale
  }

  override fun getUri(): Uri {
    return imageUri
  }
}
