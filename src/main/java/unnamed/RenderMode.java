/*
 * Three render mode constants with no fields or behaviour of their own.
 */
package unnamed;

public enum RenderMode {
  RENDER_OVERRIDE,
  RENDER_OPEN,
  RENDER_OPEN_OVERRIDE
}
