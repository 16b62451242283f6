/*
 * Checks generated build constants by reflection: BuildConfig must name R's package and match its
 * build type, and each R inner class must hold ids with package byte 0x7f and one type byte of its
 * own, six types in all.
 */
package com.fenvania.pojokmemory;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void buildConfigNamesThePackageOfR() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsHaveAppPackageAndOneTypeByteEach() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Set<Integer> own = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        assertEquals(c + "." + f.getName(), 0x7f, id >>> 24);
        // The type byte sits in bits 16 to 23, so 0x7f020001 gives 0x02.
        own.add((id >> 16) & 0xff);
      }
      assertEquals(c.getName(), 1, own.size());
      // Since own holds one byte here, addAll returns false only when an earlier class already
      // claimed it.
      assertTrue(c.getName(), types.addAll(own));
    }
    assertEquals(6, types.size());
  }
}
