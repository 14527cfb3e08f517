/* Stand-in for the GeneXus Java runtime: a collection of external objects, such as the GAM API's. */
package com.genexus;

public class GXExternalCollection<T> extends GXBaseCollection<T>
{
   public GXExternalCollection( Class<T> itemClass ,
                                String name ,
                                String namespace ,
                                int remoteHandle )
   {
      super(itemClass, name, namespace, remoteHandle);
   }
}
