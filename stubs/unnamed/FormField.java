// Compile-time declaration of the tree's ConfigField (a field the phone config portal asks for)
// under the name TransformFunction's form row reads it by, with the fields it reads (ConfigField's
// properties). Bound by src/main/mapping/FormField.txt and dropped from the output.
package unnamed;

public final class FormField {
    public String name;
    public String label;
    public boolean secret;
}
