// The rest of ComposeSurfaceCall: mode 1 (UiUtils.labeledIcon) and its constructor, not built yet:
// that composable and IconResource are missing. (The default, the quick menu panel's restart, is built.)
    // applyPair, the other modes:
            case 1:
                ((Integer) obj2).getClass();
                UiUtils.labeledIcon((String) obj4, (IconResource) obj3, f, (Composer) obj, CursorUtil.changedFlags(flags | 1));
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

