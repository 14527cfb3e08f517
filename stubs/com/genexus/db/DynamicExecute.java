/* Stand-in for the GeneXus Java runtime: calls a procedure by its name. */
package com.genexus.db;

import com.genexus.ModelContext;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DynamicExecute
{
   /* Loads packagePrefix + objName in lower case with the caller's class loader, creates it and calls its
      execute: each array goes as is where the parameter is an array, else its element 0.
      False when the class or the method is missing. */
   public static boolean dynamicExecute( ModelContext context ,
                                         int remoteHandle ,
                                         Class callerClass ,
                                         String packagePrefix ,
                                         String objName ,
                                         Object[] params )
   {
      try
      {
         Class procedureClass = Class.forName(packagePrefix + objName.toLowerCase(), true, callerClass.getClassLoader());
         Object procedure = procedureClass.getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context);
         for ( Method method : procedureClass.getMethods() )
         {
            if ( method.getName().equals("execute") && method.getParameterCount() == params.length )
            {
               Object[] args = new Object[params.length];
               for ( int i = 0; i < params.length; i++ )
               {
                  args[i] = method.getParameterTypes()[i].isArray() ? params[i] : Array.get(params[i], 0);
               }
               method.invoke(procedure, args);
               return true;
            }
         }
         return false;
      }
      catch ( ClassNotFoundException | NoSuchMethodException e )
      {
         return false;
      }
      catch ( InvocationTargetException e )
      {
         throw new RuntimeException(e.getCause());
      }
      catch ( ReflectiveOperationException e )
      {
         throw new RuntimeException(e);
      }
   }
}
