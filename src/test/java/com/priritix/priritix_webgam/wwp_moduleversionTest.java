package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;

import com.genexus.ModelContext;

import org.junit.Test;

public class wwp_moduleversionTest
{
   @Test
   public void returnsTheModuleVersion( )
   {
      // The PrintModuleVersion log lines print this same version, so the tests that expect it
      // change with it.
      assertEquals("16.0.1.5", new wwp_moduleversion(0, new ModelContext(wwp_moduleversionTest.class)).executeUdp());
   }
}
