/*
 * Declares an empty home recommend title type with no fields or methods.
 */
package com.pelmerio.beltroad.bean.home;

public class HomeRecommendTitle {
}
