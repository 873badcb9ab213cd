/*
 * Serializable flipbook with an id, a name and a list of image URLs, which Gson reads from
 * images_urls.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

@Keep
public final class Flipbook implements Serializable {

    /**
     * Companion has no members; this static instance is all that uses it.
     */
    public static final Companion Companion = new Companion(null);

    private final int id;

    public final int getId() {
        return this.id;
    }

    private final String name;

    public final String getName() {
        return this.name;
    }

    @SerializedName("images_urls")
    private List<String> images;


    public final List<String> getImages() {
        return this.images;
    }

    /**
     * Only the image list can change after construction; id and name are final.
     */
    public final void setImages(List<String> images) {
        this.images = images;
    }

    public Flipbook(int id, String name, List<String> images) {
        this.id = id;
        this.name = name;
        this.images = images;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Returns null when the list is null or empty, otherwise its first entry; firstOrNull avoids
     * the exception that get(0) would throw on an empty list.
     */
    public final String getFirstImage() {

        return this.images == null ? null : CollectionsKt.firstOrNull(this.images);
    }

}
