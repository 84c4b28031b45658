// Stands in for Guidewire PolicyCenter.
package com.guidewire.modules.path;

public final class ResourceLocatorFinder {
    private static IResourceLocator customResourceLocator;

    private ResourceLocatorFinder() {
    }

    public static void setCustomResourceLocator(IResourceLocator resourceLocator) {
        customResourceLocator = resourceLocator;
    }

    public static IResourceLocator getCustomResourceLocator() {
        return customResourceLocator;
    }
}
