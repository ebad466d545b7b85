/*
 * Base Glide module whose configure hook does nothing by default and which reports parsing as
 * enabled unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleBase extends RegistryModule
{
    
    public void configure(@NonNull Context context, @NonNull GlideBuilder builder)
    {
        // No default implementation.
    }

    public boolean isParsingEnabled()
    {
        return true;
    }
    
}
