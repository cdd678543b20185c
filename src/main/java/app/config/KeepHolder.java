/*
 * Empty class whose only content is the data binding build-info annotation.
 */
package app.config;

@androidx.databinding.BindingBuildInfo
public class KeepHolder {

}
