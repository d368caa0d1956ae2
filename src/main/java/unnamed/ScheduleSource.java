/*
 * An element with a declared ElementType, combining BaseElement and ElementMarker.
 */
package unnamed;

public interface ScheduleSource extends BaseElement, ElementMarker
{
    ElementType getElementType();
}
