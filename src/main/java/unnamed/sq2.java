/*
 * Adapts a reflective Field to the uq2 and fv2 types. Its zq2 type is built by the zq2.a companion
 * from the field's generic type, y() reports Field.isEnumConstant, and N() returns false.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class sq2 extends uq2 implements fv2 {
    public final Field member;

    @Override
    public Field T() {
        return member;
    }

    @Override
    public zq2 b() {
        zq2.a companion = zq2.a;
        Type genericType = this.T().getGenericType();
        uf2.d(genericType, "member.genericType");
        return companion.a(genericType);
    }

    @Override
    public boolean y() {
        return this.T().isEnumConstant();
    }

    @Override
    public boolean N() {
        return false;
    }

    public sq2(Field member) {
        super();
        uf2.e(member, "member");
        this.member = member;
    }
}
