// The rest of ComposableLambdaWrapper (src/main/java/unnamed/ComposableLambdaWrapper.java builds kind
// 1, the art picker's restart block): kind 0 (compose-foundation's cursor handle restart block) and
// kind 2 (the arrow button's restart block), with their constructors. See src/unbuilt/reasons.tsv.
/*
    public ComposableLambdaWrapper(cx3 painter, ol3 modifier, long j, int i) {
        this.type = 0;
        this.content = painter;
        this.parameter = modifier;
        this.value = j;
    }

    public ComposableLambdaWrapper(String str, long j, fp1 function0, int i) {
        this.type = 2;
        this.content = str;
        this.value = j;
        this.parameter = function0;
    }

    // j(Object, Object), by kind:
            case 0 -> {
                sa.a((cx3) this.content, (ol3) this.parameter, this.value, (mt1) a, dk3.B(1));
                return e66.a;
            }
            default -> {
                // 55 here equals 54 | 1. SelectionDialogContent passes 54 directly to the same
                // call.
                ContentLayoutCall.ArrowButton((String) this.content, this.value, (fp1) this.parameter, (mt1) a, dk3.B(55));
                return e66.a;
            }
*/
