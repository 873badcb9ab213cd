// Stand-in for a minified name of luizgrp's SectionParameters (io.github.luizgrp.sectionedrecyclerviewadapter, not served here): the layouts of a section; its nested b is the Builder, whose a and b are the item and header layouts.
package sd;

/**
 * Unlike the library, no footer, loading, failed or empty layouts are kept.
 */
public class c {
    public final Integer itemResourceId;
    public final Integer headerResourceId;

    // The second argument is the marker of the library's private constructor; it is not read.
    public c(b builder, Object marker) {
        this.itemResourceId = builder.a;
        this.headerResourceId = builder.b;
    }

    public static class b {
        public Integer a;
        public Integer b;

        public b(Object marker) {
        }
    }
}
