/*
 * Declares an empty class with no fields or methods beyond the default constructor.
 */
package in.prirevo.android.models.Ads;

public class InmobiAd {
}
