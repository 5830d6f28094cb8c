// The rest of KindedTransform (src/main/java/unnamed/KindedTransform.java): transform's kind 4 and the
// default, which name what the build lacks (see src/unbuilt/reasons.tsv).
    // transform, kind 4 and the default:
                case 4:
                    /**
                     * Kind 4 builds a path along the outline's top edge and hands it, with anchor
                     * and a width of one density unit, to a ShapeDrawer node created on the
                     * holder.
                     */
                    ShapeFactory factory = (ShapeFactory) payload;
                    LayoutNodeHolder holder = (LayoutNodeHolder) input;
                    /**
                     * Size is packed with width in the high 32 bits and height in the low; if
                     * either is zero or negative, no outline is made and the node gets an
                     * ErrorResult instead.
                     */
                    if (Float.intBitsToFloat((int) (holder.modifier.getSize() >> 32)) <= 0.0F || Float.intBitsToFloat((int) (holder.modifier.getSize() & 0xFFFFFFFFL)) <= 0.0F) {
                        return holder.createNode(new ErrorResult((byte) 10));
                    }
                    /**
                     * One unit scaled by density: at density 2.5, f is 2.5, and every edge below
                     * is inset by half of it, 1.25.
                     */
                    float f = 1.0F * holder.getDensity();
                    StateCollector outline = factory.createOutline(holder.modifier.getSize(), holder.modifier.getLayoutDirection(), holder);
                    PathWrapper path = null;
                    /**
                     * For a plain rectangle the path is one segment across the top, inset by half
                     * the width: bounds starting at 0 and ending at 100 with f = 2 give a line
                     * from (1, 1) to (99, 1).
                     */
                    if (outline instanceof BoundsHolder) {
                        float half = f / 2.0F;
                        BoundsRect bounds = ((BoundsHolder) outline).bounds;
                        float left = bounds.left + half;
                        float top = bounds.top + half;
                        float right = bounds.right - half;
                        path = PathFactory.create();
                        path.internalPath.moveTo(left, top);
                        path.lineTo(right, top);
                    } else if (outline instanceof RoundRectOutline) {
                        CornerRect rect = ((RoundRectOutline) outline).roundRect;
                        float half = f / 2.0F;
                        float left = rect.left;
                        // The left corner's radii come from topLeftRadius and the right corner's
                        // from topRightRadius, each packed with x in the high half and y in the
                        // low half.
                        long bottomRadius = rect.topLeftRadius;
                        long topRadius = rect.topRightRadius;
                        float left2 = left + half;
                        float top = rect.top + half;
                        float right = rect.right - half;
                        // Each radius is shrunk by the same half inset and clamped at zero, so a
                        // radius smaller than the inset becomes a square corner.
                        float bx = Float.intBitsToFloat((int) (bottomRadius >> 32)) - half;
                        if (bx < 0.0F) {
                            bx = 0.0F;
                        }
                        float bottomY = Float.intBitsToFloat((int) (bottomRadius & 0xFFFFFFFFL)) - half;
                        if (bottomY < 0.0F) {
                            bottomY = 0.0F;
                        }
                        float topX = Float.intBitsToFloat((int) (topRadius >> 32)) - half;
                        if (topX < 0.0F) {
                            topX = 0.0F;
                        }
                        float topY = Float.intBitsToFloat((int) (topRadius & 0xFFFFFFFFL)) - half;
                        if (topY < 0.0F) {
                            topY = 0.0F;
                        }
                        // If either left radius is zero, the path starts at the inset top-left
                        // point; otherwise it starts ry below the top and arcs from 180 to 270
                        // degrees over a 2rx by 2ry oval, ending at (left + rx, top).
                        if (!(bx > 0.0F && bottomY > 0.0F)) {
                            path = PathFactory.create();
                            path.internalPath.moveTo(left2, top);
                        } else {
                            path = PathFactory.create();
                            path.internalPath.moveTo(left2, top + bottomY);
                            float right2 = left2 + (bx * 2.0F);
                            float bottom = (bottomY * 2.0F) + top;
                            // path.rect is created once and reused for both corner ovals; it is
                            // set again just before each arcTo reads it.
                            RectF oval = path.rect;
                            if (oval == null) {
                                oval = new RectF();
                                path.rect = oval;
                            }
                            oval.set(left2, top, right2, bottom);
                            RectF arc = path.rect;
                            arc.getClass();
                            path.internalPath.arcTo(arc, 180.0F, 90.0F, false);
                        }
                        // The right corner mirrors the left: with right 99 and rx 9, the line runs
                        // to x = 90, the oval spans x 81 to 99, and the arc from 270 to 360
                        // degrees ends at (99, top + ry).
                        if (!(topX > 0.0F && topY > 0.0F)) {
                            path.lineTo(right, top);
                        } else {
                            path.lineTo(right - topX, top);
                            float left3 = right - (topX * 2.0F);
                            float bottom2 = (topY * 2.0F) + top;
                            RectF oval2 = path.rect;
                            if (oval2 == null) {
                                oval2 = new RectF();
                                path.rect = oval2;
                            }
                            oval2.set(left3, top, right, bottom2);
                            RectF arc2 = path.rect;
                            arc2.getClass();
                            path.internalPath.arcTo(arc2, 270.0F, 90.0F, false);
                        }
                    } else if (!(outline instanceof EmptyOutline)) {
                        ErrorUtils.unreachable();
                        return null;
                    }
                    return holder.createNode(new ShapeDrawer(path, anchor, f, outline));
                /**
                 * The default treats input as the first PIN and opens a Confirm PIN dialog on the
                 * container's dialog host; the dialog's callback carries that pin, the context and
                 * anchor.
                 */
                default:
                    AppContext context = (AppContext) payload;
                    String pin = (String) input;
                    LauncherViewModel viewModel = context.container;
                    PinActionCallback callback = new PinActionCallback(pin, context, anchor, (byte) 3);
                    DialogHost dialogState = viewModel.dialogHost;
                    ConfirmDialog dialog = new ConfirmDialog("Confirm PIN", "Enter the same PIN again", callback);
                    dialogState.getClass();
                    dialogState.show(null, dialog);
                    return unit;
