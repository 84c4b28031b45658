// Stands in for Guidewire PolicyCenter.
package com.guidewire.modules.path;

import com.guidewire.modules.Module;

import java.io.File;
import java.util.List;

public interface IResourceLocator {
    String getDescription();

    List<Module> getModulePath();

    File getServletContextRoot();
}
