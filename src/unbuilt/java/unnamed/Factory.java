/*
 * Creates an EffectNode from a ShaderSource passed as shaderBrush.
 */
package unnamed;

public interface Factory {

    EffectNode create(ShaderSource shaderBrush);
}
