// The rest of ComposeSurfaceCall: modes 1 (UiUtils.labeledIcon) and 2 (SharedHelpers.AddCloseButton,
// the quick menu panel's restart) and mode 1's constructor, not built yet: those composables and
// IconResource, QuickMenuState are missing.
    // applyPair, the other modes:
            case 1:
                ((Integer) obj2).getClass();
                UiUtils.labeledIcon((String) obj4, (IconResource) obj3, f, (Composer) obj, CursorUtil.changedFlags(flags | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                SharedHelpers.AddCloseButton((QuickMenuState) obj4, f, (ChainableOp) obj3, (Composer) obj, CursorUtil.changedFlags(flags | 1));
                return unit;

    /**
     * This constructor always builds mode 1.
     */
    public ComposeSurfaceCall(String str, IconResource iconResource, float f, int i) {
        this.mode = (byte) 1;
        this.subject = str;
        this.content = iconResource;
        this.value = f;
        this.changed = i;
    }

