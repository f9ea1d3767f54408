/*
 * Keeps the hand-written id holders equal to the generated R classes. Each public field must exist
 * in the R class of the same kind with the same value, and StringIds must have exactly as many
 * fields as R.string.
 */
package net.zalbetia.lwp.fireball.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import net.zalbetia.lwp.fireball.pro.R;

import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void everyIdEqualsTheGeneratedOne() throws Exception {
        assertSameIds(StringIds.class, R.string.class);
        assertSameIds(StyleableIds.class, R.styleable.class);
        assertSameIds(XmlIds.class, R.xml.class);
        assertSameIds(ColorIds.class, R.color.class);
        assertSameIds(LayoutIds.class, R.layout.class);
        assertSameIds(ViewIds.class, R.id.class);
        assertEquals(R.string.class.getFields().length, StringIds.class.getFields().length);
    }

    private static void assertSameIds(final Class<?> ids, final Class<?> r) throws Exception {
        for (final Field field : ids.getFields()) {
            // getField throws when R has no field of that name, so a stale constant fails the
            // test.
            final Object expected = r.getField(field.getName()).get(null);
            // Styleable entries are int arrays and are compared by content rather than identity.
            if (expected instanceof int[]) {
                assertArrayEquals(field.getName(), (int[]) expected, (int[]) field.get(null));
            } else {
                assertEquals(field.getName(), expected, field.get(null));
            }
        }
    }
}
