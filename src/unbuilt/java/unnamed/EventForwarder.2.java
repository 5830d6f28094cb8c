package unnamed;

// EventForwarder's kinds 14, 16, 17, 25, 27 and 28 (src/main/java/unnamed/EventForwarder.java
// builds the others): they write their settings through VariantSuspendLambda kinds that wait in
// VariantSuspendLambda.2.kt (their setting changes are missing from the first commit). Only kind 27
// is made, by the Downloads page's Keep free row (SettingsBuildFunction.2, waiting).
/*
            case 14: {
                int left = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(left, null, (byte) 3));
                break;
            }
            case 16: {
                int strength = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(strength, null, (byte) 5));
                break;
            }
            case 17: {
                int boost = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(boost, null, (byte) 6));
                break;
            }
            case 25: {
                int w = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(w, null, (byte) 7));
                break;
            }
            case 27: {
                int pct = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(pct, null, (byte) 1));
                break;
            }
            case 28: {
                int ms = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(ms, null, (byte) 8));
                break;
            }
*/
