/*
 * Uses reflection to check each nested class of R: every field's top byte is 0x7f, all its fields
 * share one third byte, no two classes share that byte, and no id repeats within a class.
 */
package com.pritavo.books12676;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsPackageTypeEntry() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field field : kind.getDeclaredFields()) {
                String name = kind.getSimpleName() + "." + field.getName();
                // getInt(null) reads a static field; an instance field would throw and fail the
                // test.
                int id = field.getInt(null);
                // For example, 0x7f020003 gives entryType 0x02.
                int entryType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type byte.
                if (type < 0) {
                    type = entryType;
                    assertTrue("type byte shared: " + kind.getSimpleName(), types.add(type));
                }
                assertEquals(name, type, entryType);
                assertTrue("id repeated: " + name, ids.add(id));
            }
        }
    }
}
