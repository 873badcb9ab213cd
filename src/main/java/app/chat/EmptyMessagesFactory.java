/*
 * Supplies the starting messages holder: each a() call returns a new b1.l_2 wrapping an empty
 * ArrayList.
 */
package app.chat;

import b1.l_2;

import fe.j_2;

import java.util.ArrayList;

public final class EmptyMessagesFactory extends j_2 implements ee.a {
    public static final EmptyMessagesFactory INSTANCE = new EmptyMessagesFactory();

    @Override
    public Object a() {
        return new l_2<>(new ArrayList());
    }

    public EmptyMessagesFactory() {
        super(0);
    }
}
