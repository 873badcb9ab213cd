// Stand-in for a minified name of Firebase's com.google.firebase.database.Query (firebase-database, not served): a_4 the repo, b_4 the path, c the params, d orderByCalled; b() getSpec, c(child) orderByChild, a() getRef.
package com.google.firebase.database;

import v9.i_2;
import v9.m_2;

public class a {
    public final m_2 a_4;
    public final i_2 b_4;
    public final aa.i_2 c;
    public final boolean d;

    public a(m_2 repo, i_2 path, aa.i_2 params, boolean orderByCalled) {
        this.a_4 = repo;
        this.b_4 = path;
        this.c = params;
        this.d = orderByCalled;
    }

    public aa.j_2 b() {
        return new aa.j_2(b_4, c);
    }

    public a c(String childKey) {
        if (childKey == null) {
            throw new NullPointerException("Key can't be null");
        }
        if (childKey.equals("$key") || childKey.equals(".key") || childKey.equals("$priority") || childKey.equals(".priority")
                || childKey.equals("$value") || childKey.equals(".value")) {
            throw new IllegalArgumentException("Can't use '" + childKey + "' as path, please use orderByKey(), orderByPriority() or orderByValue() instead!");
        }
        y9.l_2.a(childKey);
        if (d) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        return new a(a_4, b_4, c.orderBy(childKey), true);
    }

    public q9.f a() {
        return new q9.f(a_4, b_4);
    }

    // validateQueryEndpoints: only key and priority ordering constrain bounds, and this stand-in orders by child.
    public void d(aa.i_2 params) {
    }

    // validateLimit: this stand-in has no limits, so no combination of bounds is refused.
    public void e(aa.i_2 params) {
    }
}
