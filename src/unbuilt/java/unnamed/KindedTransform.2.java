// The rest of KindedTransform (src/main/java/unnamed/KindedTransform.java): its (anchor, scale)
// constructor and transform's kinds 0, 1, 4 and the default, which name what the build lacks
// (see src/unbuilt/reasons.tsv).
    // the (anchor, FloatState) constructor:
    /**
     * Always builds kind 1, the border branch, with a FloatState scale as payload.
     */
    public KindedTransform(long anchor, FloatState payload) {
        this.kind = 1;
        this.anchor = anchor;
        this.payload = payload;
    }

    // transform, the declaration before its switch:
            DrawingScope scope;

    // transform, kinds 0, 1, 4 and the default:
                case 0:
                    ButtonDirection active = (ButtonDirection) payload;
                    Pair2[] pairs = new Pair2[4];
                    scope = (DrawingScope) input;
                    long center = scope.getCenter();
                    // Thickness is always half the gap. For example, a minDimension of 100 gives a
                    // gap of 32 and a dot thickness of 16.
                    float gap = SizeMath.minDimension(scope.getSize()) * 0.32F;
                    float thickness = SizeMath.minDimension(scope.getSize()) * 0.16F;
                    // The packed center holds float bits, so intBitsToFloat reinterprets these
                    // ints rather than converting them.
                    int centerX = (int) (center >> 32);
                    int centerY = (int) (center & 0xFFFFFFFFL);
                    // Offsets are packed with x in the high 32 bits and y in the low 32 bits
                    pairs[0] = new Pair2(ButtonDirection.North, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX)) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY) - gap) & 0xFFFFFFFFL));
                    pairs[1] = new Pair2(ButtonDirection.South, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX)) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY) + gap) & 0xFFFFFFFFL));
                    pairs[2] = new Pair2(ButtonDirection.West, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX) - gap) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY)) & 0xFFFFFFFFL));
                    pairs[3] = new Pair2(ButtonDirection.East, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX) + gap) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY)) & 0xFFFFFFFFL));
                    for (Map.Entry entry : (Set<Map.Entry>) MapBuilders.mapOf(pairs).entrySet()) {
                        ButtonDirection direction = (ButtonDirection) entry.getKey();
                        long offset = ((ColorState) entry.getValue()).value;
                        // The active direction is filled in the full anchor colour. The others are
                        // stroked at 0.7 alpha, 0.4 times as wide as thickness, so thickness 16
                        // gives a stroke of 6.4.
                        if (direction == active) {
                            DrawingScope.drawCircleDefault(scope, anchor, thickness, offset, null, 120);
                        } else {
                            DrawingScope.drawCircleDefault(scope, AlphaUtils.withAlpha(0.7F, anchor), thickness, offset, new StrokeStyle(thickness * 0.4F, 0.0F, 0, 0, null, 30), 104);
                        }
                    }
                    return unit;
                case 1:
                    FloatState scale = (FloatState) payload;
                    scope = (DrawingScope) input;
                    // Alpha grows by 35% of the scale value and is clamped to 0..1. Alpha 0.6 at
                    // scale 1 gives 0.81; alpha 0.8 gives 1.08, clamped to 1.
                    ColorUtils2.drawBorder(scope, AlphaUtils.withAlpha(MathUtil.clamp(AlphaUtils.alpha(anchor) * (((Number) scale.getValue()).floatValue() * 0.35F + 1.0F), 0.0F, 1.0F), anchor));
                    return unit;
                case 4:
                    ShapeFactory factory = (ShapeFactory) payload;
                    LayoutNodeHolder holder = (LayoutNodeHolder) input;
                    // A zero or negative width or height yields an error node before createOutline
                    // is called.
                    if (Float.intBitsToFloat((int) (holder.modifier.getSize() >> 32)) <= 0.0F || Float.intBitsToFloat((int) (holder.modifier.getSize() & 0xFFFFFFFFL)) <= 0.0F) {
                        return holder.createNode(new ErrorResult((byte) 10));
                    }
                    // The stroke is one density unit wide. Edges are inset by half of it so the
                    // stroke stays inside the outline bounds.
                    float f = 1.0F * holder.getDensity();
                    StateCollector outline = factory.createOutline(holder.modifier.getSize(), holder.modifier.getLayoutDirection(), holder);
                    PathWrapper path = null;
                    // Only the top edge is traced, from left to right.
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
                        // bottomRadius holds the top-left corner radius and topRadius holds the
                        // top-right one. Each packs x in the high 32 bits and y in the low 32
                        // bits.
                        long bottomRadius = rect.topLeftRadius;
                        long topRadius = rect.topRightRadius;
                        float left2 = left + half;
                        float top = rect.top + half;
                        float right = rect.right - half;
                        // Each radius shrinks by half the stroke width and is floored at 0. A
                        // radius of 3 with a stroke of 8 becomes 0.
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
                        // If either radius is zero, the corner is drawn square from the inset
                        // top-left point.
                        if (!(bx > 0.0F && bottomY > 0.0F)) {
                            path = PathFactory.create();
                            path.internalPath.moveTo(left2, top);
                        } else {
                            path = PathFactory.create();
                            // The arc spans an oval twice the radii in size, starting at 180
                            // degrees and sweeping 90 degrees up to the top edge.
                            path.internalPath.moveTo(left2, top + bottomY);
                            float right2 = left2 + (bx * 2.0F);
                            float bottom = (bottomY * 2.0F) + top;
                            RectF oval = path.rect;
                            // path.rect is allocated once and then reused by both corner arcs.
                            if (oval == null) {
                                oval = new RectF();
                                path.rect = oval;
                            }
                            oval.set(left2, top, right2, bottom);
                            RectF arc = path.rect;
                            arc.getClass();
                            path.internalPath.arcTo(arc, 180.0F, 90.0F, false);
                        }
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
                default:
                    // Input is the first PIN entry. The dialog asks for it again, and
                    // PinActionCallback receives pin, context and anchor.
                    AppContext context = (AppContext) payload;
                    String pin = (String) input;
                    LauncherViewModel viewModel = context.container;
                    PinActionCallback callback = new PinActionCallback(pin, context, anchor, (byte) 3);
                    DialogHost dialogState = viewModel.dialogHost;
                    ConfirmDialog dialog = new ConfirmDialog("Confirm PIN", "Enter the same PIN again", callback);
                    dialogState.getClass();
                    dialogState.show(null, dialog);
                    return unit;
